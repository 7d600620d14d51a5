/*
 * Empty base type that upload response payloads use to bound their result type.
 */
package com.melvivia.storage.upload;

public abstract class StorageProviderUploadDataResult {
}
