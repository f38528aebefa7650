package com.zenvito.api.frontend.request;

/**
 * order/addOilCard; no screen sends it.
 */
public class FTAddOilCardRequest extends FTRequest {
}
