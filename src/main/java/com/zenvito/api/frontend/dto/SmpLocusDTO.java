package com.zenvito.api.frontend.dto;

public class SmpLocusDTO {
}
