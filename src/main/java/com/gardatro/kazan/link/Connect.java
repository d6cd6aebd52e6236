/*
 * Static endpoint addresses for a remote service, all built on URL_T, and most carry the same
 * fixed appname query parameter.
 */
package com.gardatro.kazan.link;

public class Connect {
    public final static String URL_T = "https://gl.guide-portal.example" ;
    public final static String URL_WWW = "https://www.guide-portal.example" ;
    public final static String URL_HOME_VP = URL_T + "/VoteService.asmx/GetAppFigure2?appname=莫斯科旅游攻略" ;
    public final static String URL_APP_NUM = URL_T + "/ListServiceg.asmx/getTopAppscount?appname=莫斯科旅游攻略" ;
    public final static String URL_APP_TYPE = URL_T + "/ListServiceg.asmx/getAppsList?appname=莫斯科旅游攻略" ;

    public final static String url = URL_T + "/ListServiceg.asmx" ;

    //  图片连接
    public final static String  URL_CONNECT = URL_T + "/appweb/Upload/apps/big/" ;

    /**
     * Builds a ListServiceg method URL: type "getAppsList" yields exactly the same string as
     * URL_APP_TYPE.
     */
    public static String getAppType(String type){
        return url+"/" + type + "?appname=莫斯科旅游攻略" ;
    }

    public static String getAppImg(String imgStr){
        return URL_CONNECT + imgStr;
    }
    public final static String URL_GL = URL_T;

}
