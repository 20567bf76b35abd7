/*
 * The five ad formats a BiddingItem names as its type.
 */
package com.games.gp.sdks.ad.models;

public enum PushType {
    Video, OpenAD, NativeTemplate, InformationFlow, Banner
}
