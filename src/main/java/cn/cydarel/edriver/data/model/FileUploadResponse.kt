package cn.cydarel.edriver.data.model

/**
 * url is where the uploaded file can be fetched.
 */
data class FileUploadResponse(
    var url: String
)
