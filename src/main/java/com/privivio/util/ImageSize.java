/*
 * Immutable width and height pair in pixels, with no range checks.
 */
package com.privivio.util;

/**
 * 图片尺寸（像素）。
 */
public class ImageSize {
	public final int width;
	public final int height;

	public ImageSize(int width, int height) {
		this.width = width;
		this.height = height;
	}
}
