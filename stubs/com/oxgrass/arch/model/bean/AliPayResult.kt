// Stand-in for the architecture library com.oxgrass.arch (not in the repo, not served): an Alipay pay result.
package com.oxgrass.arch.model.bean

/** The map PayTask.payV2 answers (keys such as "resultStatus", "result", "memo"). */
class AliPayResult(val rawResult: Map<String, String>)
