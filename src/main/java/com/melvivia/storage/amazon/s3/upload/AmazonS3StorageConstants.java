/*
 * Names the keys of the property maps that the S3 upload and download data constructors read, plus
 * the values compared against them.
 */
package com.melvivia.storage.amazon.s3.upload;

public final class AmazonS3StorageConstants {

	public static final String BUCKET = "BUCKET";
	public static final String KEY = "KEY";
	public static final String CONTENT_TYPE = "CONTENT_TYPE";
	public static final String CONTENT_LENGTH = "CONTENT_LENGTH";	
	public static final String STORAGE_TYPE = "STORAGE_TYPE";
	public static final String PRE_SIGNED_URL_EXPIRY = "PRE_SIGNED_URL_EXPIRY";
	/**
	 * Upload data compares STORAGE_TYPE against this exact string; any other value or a missing
	 * one selects reduced redundancy.
	 */
	public static final String STORAGE_TYPE_STANDARD = "STANDARD";
	public static final String MD5_CHECKSUM_ENABLED = "MD5_CHECKSUM_ENABLED";
	public static final Boolean MD5_CHECKSUM_YES = true;
	public static final Boolean MD5_CHECKSUM_NO = false;
	
	/**
	 * Read once, when the class initializes; it is null if the system property was not set at that
	 * moment.
	 */
	public static final String BUCKET_NAME = System.getProperty("melvivia.bucketname");
}
