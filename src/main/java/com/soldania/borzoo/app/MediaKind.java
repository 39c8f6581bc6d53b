/*
 * Kinds of media an item may carry: none, an image, or a sound.
 */
package com.soldania.borzoo.app;

public enum MediaKind
{
  none, image, sound
}
