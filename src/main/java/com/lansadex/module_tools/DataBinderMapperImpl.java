package com.lansadex.module_tools;

/** Data binding mapper of this module: like lib_base's, it has no data-binding layouts. */
public class DataBinderMapperImpl extends com.lansadex.lib_base.DataBinderMapperImpl {
}
