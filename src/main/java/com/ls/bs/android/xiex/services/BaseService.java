package com.ls.bs.android.xiex.services;

/**
 * The Class BaseService.
 */
public class BaseService {
}
