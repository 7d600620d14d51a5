/*
 * Contract for collecting download results one at a time.
 */
package com.melvivia.storage.download;

public abstract class StorageProviderDownloadResponsePayload <T extends StorageProviderDownloadDataResult>{
	public abstract void appendResultData(T downloadDataResult);
}
