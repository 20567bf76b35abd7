package com.games.gp.sdks.newad;

import com.games.gp.sdks.ad.models.PushType;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * One ad request of the mediation. It travels as the "ad_item" extra; revert does not serialize,
 * so it is sent as its own string extra and left null on the item.
 */
public class BiddingItem implements Serializable {
    public PushType type;
    public String appUnit;
    public JSONObject revert;
}
