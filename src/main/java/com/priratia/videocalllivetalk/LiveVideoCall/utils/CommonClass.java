/*
 * Holds one static string shared across the live video call code.
 */
package com.priratia.videocalllivetalk.LiveVideoCall.utils;

public class CommonClass {
    /**
     * The socket id that the server gave in its Mini_App_register reply.
     */
    public static String SocketId = "";
}
