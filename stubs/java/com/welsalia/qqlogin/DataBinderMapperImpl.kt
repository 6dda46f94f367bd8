// Stand-in for the data-binding mapper of the maker's com.welsalia.qqlogin QQ sign-in library: a plain stand-in, no sign-in.
// It has no binding layouts here, so it finds none.
package com.welsalia.qqlogin

class DataBinderMapperImpl : com.welsalia.base.LibraryDataBinderMapper()
