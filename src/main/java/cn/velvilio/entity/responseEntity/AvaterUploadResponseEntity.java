package cn.velvilio.entity.responseEntity;

/**
 * Result of an upload or a case action. The callers only wait for it; no field is read.
 */
public class AvaterUploadResponseEntity {
}
