/*
 * Empty base type that download response payloads use to bound their result element type.
 */
package com.melvivia.storage.download;

public abstract class StorageProviderDownloadDataResult {
}
