package cn.dorrenor.sdcx.driver.bean;

import unnamed.qW;
import unnamed.tW;
import unnamed.uW;

public class MyCredentialProvider extends qW {
    @Override
    public tW fetchNewCredentials()       {
        String tmpSecretId        = "COS_SECRETID";
        String tmpSecretKey      = "COS_SECRETKEY";
        String sessionToken      = "TOKEN";
        long startTime             = 1556182000L;
        long expiredTime         = 1556183496L;
        return new uW(tmpSecretId, tmpSecretKey, sessionToken, startTime, expiredTime);
    }
}
