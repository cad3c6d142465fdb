// Stand-in for Tencent Cloud COS's credential type (the COS SDK is not served by Maven Central):
// the members that the app calls.
package com.tencent.qcloud.core.auth;

/**
 * Credentials for the cloud storage, valid for a time.
 */
public interface QCloudLifecycleCredentials {

    String getSecretId();
}
