/*
 * Base type for download descriptions; it defines single-bit mask values that can be combined with
 * bitwise OR.
 */
package com.melvivia.storage.download;

public abstract class StorageProviderDownloadData {
	public static final int DOWNLOAD_TYPE_MASK_DIRECTURL = 0x01;
	public static final int DOWNLOAD_TYPE_MASK_TEMPFILE  = 0x02;
	public static final int DOWNLOAD_TYPE_MASK_STREAM    = 0x04;
}
