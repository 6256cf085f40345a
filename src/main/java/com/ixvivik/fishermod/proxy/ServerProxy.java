/*
 * Empty server-side proxy class with no members or behaviour of its own.
 */
package com.ixvivik.fishermod.proxy;

public class ServerProxy {
}
