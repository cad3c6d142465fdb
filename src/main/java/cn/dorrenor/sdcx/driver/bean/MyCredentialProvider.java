/*
 * Supplies storage credentials to the Tencent Cloud COS client through its lifecycle credential
 * provider, which calls fetchNewCredentials when it needs a new set.
 */
package cn.dorrenor.sdcx.driver.bean;

import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider;
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials;
import com.tencent.qcloud.core.auth.SessionQCloudCredentials;

public class MyCredentialProvider extends BasicLifecycleCredentialProvider {
    @Override
    public QCloudLifecycleCredentials fetchNewCredentials()       {
        String tmpSecretId        = "COS_SECRETID";
        String tmpSecretKey      = "COS_SECRETKEY";
        String sessionToken      = "TOKEN";
        long startTime             = 1556182000L;
        long expiredTime         = 1556183496L;
        return new SessionQCloudCredentials(tmpSecretId, tmpSecretKey, sessionToken, startTime, expiredTime);
    }
}
