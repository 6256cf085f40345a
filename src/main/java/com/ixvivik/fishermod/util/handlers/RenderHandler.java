/*
 * Declares an empty handler class with no fields or methods.
 */
package com.ixvivik.fishermod.util.handlers;

public class RenderHandler {
}
