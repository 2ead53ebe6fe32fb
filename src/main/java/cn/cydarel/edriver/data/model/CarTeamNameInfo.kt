package cn.cydarel.edriver.data.model

/**
 * One fleet choice: label is the name shown, value the fleet id as text.
 */
data class CarTeamNameInfo(
    var label: String,//车队名称
    var value: String//车队id
)
