package com.mivitra.traktive.PartyManagement.Parties

/**
 * The party list comes from the parties the dashboard stored, so the screen asks nothing of its
 * presenter beyond holding its view.
 */
class PartyListPresenter(val view: PartyListContract.View)
