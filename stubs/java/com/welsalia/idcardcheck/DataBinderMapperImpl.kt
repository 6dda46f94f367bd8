// Stand-in for the data-binding mapper of the maker's com.welsalia.idcardcheck ID-check library: a plain stand-in.
// It has no binding layouts here, so it finds none.
package com.welsalia.idcardcheck

class DataBinderMapperImpl : com.welsalia.base.LibraryDataBinderMapper()
