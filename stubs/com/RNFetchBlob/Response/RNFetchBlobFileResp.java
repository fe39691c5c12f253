// Stand-in for react-native-fetch-blob's RNFetchBlobFileResp (com.RNFetchBlob.Response): the response body the React Native
// file download hands back; there is no React Native here, so it is only the OkHttp ResponseBody the APM agent's wrapper
// extends.
package com.RNFetchBlob.Response;

import okhttp3.ResponseBody;

public abstract class RNFetchBlobFileResp extends ResponseBody {
}
