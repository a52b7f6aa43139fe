// Stand-in for JVerification (one-tap login): auth result.
package cn.jiguang.verifysdk.api;

public interface VerifyListener {
    void onResult(int code, String token, String operator);
}
