/*
 * Declares one no-argument method that implementing classes provide in order to register their
 * models.
 */
package com.ixvivik.fishermod.util;

public interface IHasModel {

	public void registerModels();
}
