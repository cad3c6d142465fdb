// Stand-in for Tencent Cloud COS's credential provider (the COS SDK is not served by Maven
// Central): the app's subclass says how to get new credentials.
package com.tencent.qcloud.core.auth;

/**
 * Hands out the credentials that the subclass fetches.
 */
public abstract class BasicLifecycleCredentialProvider {

    public abstract QCloudLifecycleCredentials fetchNewCredentials();

    /**
     * Always refetches; the COS SDK caches credentials until expiry.
     */
    public QCloudLifecycleCredentials getCredentials() {
        return fetchNewCredentials();
    }
}
