package com.apps.cashgator.config;

public class SecurityConfig {
    // Close the app while a VPN (tun, ppp, pptp) is up
    public static final boolean VPN_DETECTION = true;
}
