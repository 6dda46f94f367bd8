// Stand-in for the data-binding mapper of the maker's com.welsalia.huifualipay payment library: a plain stand-in, no payment is made.
// It has no binding layouts here, so it finds none.
package com.welsalia.huifualipay

class DataBinderMapperImpl : com.welsalia.base.LibraryDataBinderMapper()
