// Stand-in server endpoints for start and sign-in (J01-J05).
package com.bratetra.jewelry.server;

public class LoginApi {
    static void register(StandInServer s) {
    }
}
