package com.zenvito.api.frontend.dto;

public class MomentDTO {
}
