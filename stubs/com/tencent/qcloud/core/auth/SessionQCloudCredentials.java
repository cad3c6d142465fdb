// Stand-in for Tencent Cloud COS's temporary credentials (the COS SDK is not served by Maven
// Central): they only carry the values the app gives them.
package com.tencent.qcloud.core.auth;

/**
 * A temporary secret id and key with a session token, valid from startTime to expiredTime (s).
 */
public class SessionQCloudCredentials implements QCloudLifecycleCredentials {

    public final String secretId;
    public final String secretKey;
    public final String token;
    public final long startTime;
    public final long expiredTime;

    public SessionQCloudCredentials(String secretId, String secretKey, String token, long startTime, long expiredTime) {
        this.secretId = secretId;
        this.secretKey = secretKey;
        this.token = token;
        this.startTime = startTime;
        this.expiredTime = expiredTime;
    }

    @Override
    public String getSecretId() {
        return secretId;
    }
}
