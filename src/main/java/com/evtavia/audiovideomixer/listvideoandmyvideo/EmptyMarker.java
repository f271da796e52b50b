/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.evtavia.audiovideomixer.listvideoandmyvideo;

class EmptyMarker
{
}
