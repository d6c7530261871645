/*
 * Keeps one shared instance that gets an aid through WeiboSsoSdk's visitor login and stores it in
 * the public field c. Both instance methods first pass the application context and app key to
 * WeiboSsoSdk.initConfig through the static a, then start visitorLogin with a callback that writes
 * the aid into c.
 */
package com.sina.weibo.sdk.a;

import android.content.Context;

import com.weibo.ssosdk.WeiboSsoSdk;
import com.weibo.ssosdk.d;
import com.weibo.ssosdk.e;

public final class a 
{
    /**
     * Starts empty and is only replaced when a non-null response yields an aid without throwing,
     * so a failed login keeps the earlier value.
     */
    public String c = "";

    private static final class a_2 {
        private static final a e = new a();
    }

    public static synchronized a b() {
        return a_2.e;
    }

    public static void a(Context context, String appKey) {
      e cfg = new e();
      cfg.setContext(context.getApplicationContext());
      cfg.setAppKey(appKey);
      cfg.setFrom("1478195010");
      cfg.setWm("1000_0001");
      WeiboSsoSdk.initConfig(cfg);
    }

    public final String c(Context context, String appKey) {
        a(context, appKey);
        try {
            WeiboSsoSdk.getInstance().visitorLogin(new d() {
                @Override
                public final void handler(WeiboSsoSdk.h response) {
                  if (response != null)
                    try {
                      a.this.c = response.getAid();
                      return;
                    } catch (Exception e) {
                      e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns whatever c holds when visitorLogin returns; if the callback has not run by then,
        // this is the earlier value, at first the empty string.
        return this.c;
    }

    public final synchronized void b(Context context, String appKey) {
        a(context, appKey);
        try {
            WeiboSsoSdk.getInstance().visitorLogin(new d() {
                @Override
                public final void handler(WeiboSsoSdk.h response) {
                  if (response != null)
                    try {
                      a.this.c = response.getAid();
                      return;
                    } catch (Exception e) {
                      e.printStackTrace();
                    }
                }
            });
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }
}
