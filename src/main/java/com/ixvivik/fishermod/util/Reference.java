/*
 * Holds the mod's fixed identity strings, proxy class names and a numeric entity constant.
 */
package com.ixvivik.fishermod.util;

public class Reference {

	public static final String MODID = "fishermod";
	public static final String NAME = "IU_sky";
	public static final String VERSION = "0.1";
	public static final String ACCEPTED_VERSINS = "[1.12.2]";
	/**
	 * The proxy classes are given as fully qualified name strings, so renaming those classes means
	 * updating these names.
	 */
	public static final String CLIENT_PROXY_CLASS = "com.ixvivik.fishermod.proxy.ClientProxy";
	public static final String COMMON_PROXY_CLASS = "com.ixvivik.fishermod.proxy.CommonProxy";
	public static final int ENTITY_WANDERER = 148;
}
