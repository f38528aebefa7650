package com.zenvito.api.base.dto;

public class SmpPointDTO {
}
