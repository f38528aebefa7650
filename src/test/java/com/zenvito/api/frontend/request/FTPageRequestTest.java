package com.zenvito.api.frontend.request;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class FTPageRequestTest {

    @Test
    public void limitDefaultsToTenAndIsCappedAtFiveHundred() {
        FTPageRequest request = new FTGetUsersRequest();
        assertEquals(Integer.valueOf(10), request.getLimit());
        request.setLimit(0);
        assertEquals(Integer.valueOf(10), request.getLimit());
        request.setLimit(20);
        assertEquals(Integer.valueOf(20), request.getLimit());
        request.setLimit(1000000000);
        assertEquals(Integer.valueOf(500), request.getLimit());
    }
}
