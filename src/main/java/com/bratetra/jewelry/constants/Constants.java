package com.bratetra.jewelry.constants;

public class Constants {

    /**
     * True once IM login and the profile update have both succeeded; cleared on logout or when
     * the account is forced offline.
     */
    public static boolean isImLogin = false;
}
