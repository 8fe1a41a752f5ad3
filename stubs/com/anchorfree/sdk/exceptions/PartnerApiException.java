package com.anchorfree.sdk.exceptions;

/** Stand-in for the VPN backend's PartnerApiException: the error code the backend answered. */
public class PartnerApiException extends Exception {
    public final String content;

    public PartnerApiException(String content) {
        super(content);
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
