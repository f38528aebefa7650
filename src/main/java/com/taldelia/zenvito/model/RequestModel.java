package com.taldelia.zenvito.model;

/**
 * Parameter type of UpLoadAsync. The task is started without parameters and takes its route,
 * keys and tokens from setParams.
 */
public class RequestModel {
}
