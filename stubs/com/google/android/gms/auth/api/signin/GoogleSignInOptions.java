// Stand-in for Play services' GoogleSignInOptions: DEFAULT_SIGN_IN the default (id and basic profile); q the
// scopes, r the account, s id token requested, t server auth code requested, u force refresh
// token, v server client id, w hosted domain, x extensions, y log session id; j k l m the email,
// openid, games-lite and games scopes; I(...) maps extensions by their type.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.android.gms.common.api.Scope;

public class GoogleSignInOptions {
    public static final Scope j = new Scope("email");
    public static final Scope k = new Scope("openid");
    public static final Scope l = new Scope("https://www.googleapis.com/auth/games_lite");
    public static final Scope m = new Scope("https://www.googleapis.com/auth/games");

    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions(3,
            new ArrayList<>(Arrays.asList(k, new Scope("profile"))), null, false, false, false,
            null, null, new HashMap<>(), null);

    public final ArrayList<Scope> q;
    public final Account r;
    public final boolean s;
    public final boolean t;
    public final boolean u;
    public final String v;
    public final String w;
    public final ArrayList<b.h.b.b.b.a.f.d.a> x;
    public final String y;

    public GoogleSignInOptions(int version, ArrayList<Scope> scopes, Account account,
            boolean idTokenRequested, boolean serverAuthCodeRequested, boolean forceCodeForRefreshToken,
            String serverClientId, String hostedDomain, Map<Integer, b.h.b.b.b.a.f.d.a> extensions,
            String logSessionId) {
        this.q = scopes;
        this.r = account;
        this.s = idTokenRequested;
        this.t = serverAuthCodeRequested;
        this.u = forceCodeForRefreshToken;
        this.v = serverClientId;
        this.w = hostedDomain;
        this.x = new ArrayList<>(extensions.values());
        this.y = logSessionId;
    }

    public static Map<Integer, b.h.b.b.b.a.f.d.a> I(List<b.h.b.b.b.a.f.d.a> extensions) {
        Map<Integer, b.h.b.b.b.a.f.d.a> byType = new HashMap<>();
        if (extensions != null) {
            for (b.h.b.b.b.a.f.d.a extension : extensions) {
                byType.put(extension.type, extension);
            }
        }
        return byType;
    }
}
