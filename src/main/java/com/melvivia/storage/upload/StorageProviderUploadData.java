/*
 * Empty base type that upload request payloads use to bound their element type.
 */
package com.melvivia.storage.upload;

public abstract class StorageProviderUploadData {

}
