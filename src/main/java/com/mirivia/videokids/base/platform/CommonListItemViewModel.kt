package com.mirivia.videokids.base.platform

/**
 * Marks the items that the list adapters hold.
 */
interface CommonListItemViewModel
