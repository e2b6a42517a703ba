/*
 * Models each manage-account tile as a sealed subtype carrying a tap callback and a TileGroup, so
 * a `when` over ManageAccountTileType can cover every case without an else branch.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.home.view.tiles

sealed class ManageAccountTileType {
    /**
     * Every subtype must be given a group, since only the callbacks have defaults.
     */
    abstract val tileGroup: TileGroup

    /**
     * Callbacks default to an empty lambda, so a tile built without one does nothing on tap; as a
     * data class, its equality also compares the lambda.
     */
    data class Statements(
        val onStatementsTileTap: () -> Unit = {},
        override val tileGroup: TileGroup
    ) : ManageAccountTileType()

    data class TerminalClosure(
        val onClosureTileTap: () -> Unit = {},
        override val tileGroup: TileGroup
    ) : ManageAccountTileType()

    data class RefundLimit(
        val onRefundLimitTileTap: () -> Unit = {},
        override val tileGroup: TileGroup
    ) : ManageAccountTileType()

    data class CardSchemes(
        val onCardSchemesTileTap: () -> Unit = {},
        override val tileGroup: TileGroup
    ) : ManageAccountTileType()

    data class ChangeSettlementAndBillingAccount(
        val onSettlementAndBillingAccountTileTap: () -> Unit = {},
        override val tileGroup: TileGroup
    ) : ManageAccountTileType()

    data class ChangeBusinessName(
        val onChangeBusinessNameTileTap: () -> Unit = {},
        override val tileGroup: TileGroup
    ) : ManageAccountTileType()
}
