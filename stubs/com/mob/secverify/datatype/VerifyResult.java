// Stand-in for SecVerify (com.mob.secverify): the tokens of a successful one-tap sign-in. None is
// ever produced here (see SecVerify).
package com.mob.secverify.datatype;

public class VerifyResult {
    private String opToken, operator, token;

    public String getOpToken() {
        return opToken;
    }

    public String getOperator() {
        return operator;
    }

    public String getToken() {
        return token;
    }
}
