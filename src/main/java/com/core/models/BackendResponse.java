package com.core.models;

import java.util.Objects;

/**
 * The backend's answer: whether to show a promo, its URL, and the token (the web screen's URL).
 */
public final class BackendResponse {
    public final boolean promo;
    public final String promoUrl;
    public final String token;

    public BackendResponse(boolean promo, String promoUrl, String token) {
        this.promo = promo;
        this.promoUrl = promoUrl;
        this.token = token;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BackendResponse)) {
            return false;
        }
        BackendResponse response = (BackendResponse) other;
        return promo == response.promo && Objects.equals(promoUrl, response.promoUrl) && Objects.equals(token, response.token);
    }

    @Override
    public int hashCode() {
        return Objects.hash(promo, promoUrl, token);
    }

    @Override
    public String toString() {
        return "BackendResponse(promo=" + promo + ", promoUrl=" + promoUrl + ", token=" + token + ")";
    }
}
