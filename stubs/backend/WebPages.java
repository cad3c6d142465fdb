/*
 * Part of the backend stand-in (see BackendStub): plain pages for the web routes the app opens.
 * The site's routes are hash routes (/#/agreement ...), so one page holds every section and shows
 * the one that the hash names; the registration page calls the app's WebAppInterface.backToApp().
 */
package backend;

final class WebPages {
    private WebPages() {
    }

    static String site(String servicePhone) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>司机服务</title><style>section{display:none}section:target,section.on{display:block}</style></head><body>"
                + section("agreement", "用户协议", "司机使用本平台接单前，应确认已阅读并同意本协议。平台按订单为司机派单，司机应按约定路线安全驾驶。")
                + section("privacyPolicy", "隐私政策", "平台仅为派单、结算和安全保障收集位置、手机号和车辆信息，不会向无关第三方提供。")
                + section("helpCenter", "帮助中心", "出车后保持应用在前台即可接收派单；行程结束后在费用页确认附加费并发起收款。客服热线：" + servicePhone)
                + section("bankCard", "银行卡绑定说明", "仅支持本人名下的借记卡；绑定时需要银行预留手机号接收验证码。")
                + section("reflectsRules", "提现规则", "可提现余额可随时申请提现，平台审核后1-3个工作日到账；冻结金额暂不可提现。")
                + section("question", "常见问题", "银行卡号无法识别时，请核对卡号或更换支持的银行。")
                + "<script>function show(){var id=(location.hash||'#/agreement').replace('#/','');"
                + "var s=document.getElementsByTagName('section');for(var i=0;i<s.length;i++){s[i].className=s[i].id==id?'on':'';}}"
                + "window.onhashchange=show;show();</script></body></html>";
    }

    private static String section(String id, String title, String text) {
        return "<section id=\"" + id + "\"><h2>" + title + "</h2><p>" + text + "</p></section>";
    }

    static final String REGISTRATION = "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
            + "<meta name=\"viewport\" content=\"width=device-width\"><title>司机招募</title></head><body>"
            + "<h2>司机招募</h2><p>该手机号尚未注册为司机。请准备身份证、驾驶证和行驶证，联系当地运营中心完成注册。</p>"
            + "<button onclick=\"window.WebAppInterface&&WebAppInterface.backToApp()\">返回</button></body></html>";
}
