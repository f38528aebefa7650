package com.zenvito.api.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.zenvito.api.frontend.request.FTAddPointsRequest;
import com.zenvito.api.frontend.request.FTDeleteLocusRequest;
import com.zenvito.api.frontend.request.FTQueryMessageRequest;

import org.junit.Test;

public class ValidatorUtilsTest {

    private static void assertRejected(Object request, String message) throws Exception {
        try {
            ValidatorUtils.validate(request);
            fail("expected: " + message);
        } catch (ErrorPropertyValueException e) {
            assertEquals(message, e.getMessage());
        }
    }

    @Test
    public void notNullFieldMustBeSet() throws Exception {
        FTDeleteLocusRequest request = new FTDeleteLocusRequest();
        assertRejected(request, "lid is missing");
        request.setLid(7L);
        ValidatorUtils.validate(request);
    }

    @Test
    public void notNullFieldsOfThePageSuperclassAreChecked() throws Exception {
        FTQueryMessageRequest request = new FTQueryMessageRequest();
        request.setCfid(3L);
        request.setLimit(20);
        assertRejected(request, "offset is missing");
        request.setOffset(0);
        ValidatorUtils.validate(request);
    }

    @Test
    public void notBlankFieldRejectsMissingAndWhitespace() throws Exception {
        FTAddPointsRequest request = new FTAddPointsRequest();
        assertRejected(request, "points is missing");
        request.setPoints("");
        assertRejected(request, "points is missing");
        request.setPoints(" \t");
        assertRejected(request, "points is blank");
        request.setPoints("[{\"lng\":120.1,\"lat\":30.2}]");
        ValidatorUtils.validate(request);
    }
}
