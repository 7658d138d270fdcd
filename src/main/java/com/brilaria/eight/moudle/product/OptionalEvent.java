package com.brilaria.eight.moudle.product;

import com.brilaria.eight.entity.Optional;
import com.brilaria.eight.entity.response.NettyResponse;

/**
 * Posted for every message of the quote feed, for the screens that show optionals.
 */
public class OptionalEvent {

    private NettyResponse<Optional> response;

    public NettyResponse<Optional> getResponse() {
        return response;
    }

    public OptionalEvent(NettyResponse<Optional> response) {
        this.response = response;
    }
}
