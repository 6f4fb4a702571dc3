// Stand-in for the WeChat SDK's BaseResp (billing): the result the client hands back to the app.
package com.tencent.mm.sdk.modelbase;

public class BaseResp {
    public int errCode;
}
