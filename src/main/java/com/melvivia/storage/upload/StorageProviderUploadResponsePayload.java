/*
 * Contract for collecting upload results one at a time.
 */
package com.melvivia.storage.upload;

public abstract class StorageProviderUploadResponsePayload <T extends StorageProviderUploadDataResult>{
	public abstract void addUploadResult(T uploadDataResult);
}
