/*
 * Builds litd and lnd configuration files as plain text and returns them as strings for callers to
 * write out. The two mainnet builders share one fixed body. They differ only in an optional extra
 * line taken from the url argument and in how neutrino peers are listed. The testnet and regtest
 * builders return fixed texts, except that setCreateLitConf3 fills in the bitcoind connection
 * values. The name and bitcoind arguments pass through singleLine before concatenation, and
 * CreateTestPrivateConf also writes into shared preferences while the others only build strings.
 */
package io.torvolio.utils;

@SuppressWarnings("all")
public class Config {
  /**
   * Prefix put in front of the caller's name in every lnd.alias line the two mainnet builders
   * write. For example, name "Ann" gives "lnd.alias=" followed by this prefix and then "Ann". It
   * holds an escaped surrogate pair, two UTF-16 chars that form one code point, so its String
   * length is one more than its visible symbol count. The field is static, package-private and not
   * final, so any class in io.torvolio.utils that reassigns it changes the alias of every config
   * built afterwards.
   */
  static  String confTorvolio = "BitLong#\uD83E\uDD16." ;
    /**
     * Removes each carriage return and line feed so that a value spliced into a key=value line
     * cannot start extra lines of its own. For example, "Ann\nlnd.norest=0" becomes
     * "Annlnd.norest=0", which stays inside the alias line. Other characters, including spaces,
     * '=' and '#', pass through as they are. A null input comes back as null, and Java string
     * concatenation then writes the four letters "null" into the config, so a caller that wants an
     * empty value must pass "".
     */
    private static String singleLine(String value){
        // The character class matches CR and LF one at a time, so a CRLF pair is removed as two
        // matches and a lone CR or LF is removed as well. The replacement is empty, so the text on
        // either side is joined with nothing between it.
        return value == null ? null : value.replaceAll("[\\r\\n]", "");
    }
    /**
     * Returns a mainnet litd config with an integrated lnd using the neutrino light client. The
     * output depends on isValidIPAndPort(url). When it is false, url is ignored and the neutrino
     * section lists one set of addpeer entries that includes two IPv6 peers. When it is true, url
     * is written as its own line at the top of the lnd section and a different addpeer set is
     * used. All other lines, the alias included, are the same in both branches and in
     * CreateMainConnectConf, so a change to a shared key must be made in all four return texts.
     */
    public static String  CreateMainAddpeerConf(String url,String name){
        // Only name is reduced to a single line here. url is not passed through singleLine, and in
        // the valid branch it is inserted into the text as given.
        name = singleLine(name);
        // Which branch runs is decided only by StringUtils.isValidIPAndPort. The rejected branch
        // below never refers to url, so in that case the url value has no effect on the output.
        if (!StringUtils.isValidIPAndPort(url)){
            // Sections come in this order: loose lnd.bitcoin keys before any header, then
            // Application Options, the integrated lnd block with the alias, db, bolt, routing,
            // neutrino, fee, Autopilot, protocol, routerrpc, rpcmiddleware and the integrated
            // faraday, loop, pool and taproot-assets blocks. Each line ends in "\n" and the text
            // ends with an empty line. The IPv6 peers are written in bracket form, [addr]:port,
            // which keeps the port colon apart from the colons inside the address. Each
            // assertfilterheader value has height:hash form.
            return "#litd version 0.14.1-alpha\n" +
                    "lnd.bitcoin.node=neutrino\n" +
                    "lnd.bitcoin.mainnet=true\n" +
                    "lnd.bitcoin.defaultchanconfs=1\n" +
                    "\n" +
                    "[Application Options]\n" +
                    "lnd-mode=integrated\n" +
                    "uipassword=12345678\n" +
                    "network=mainnet\n" +
                    "autopilot.disable=true\n" +
                    "\n" +
                    "[Integrated lnd (use when lnd-mode=integrated)]\n" +
                    "lnd.alias="+confTorvolio+name+"\n" +
                    "lnd.debuglevel=info\n" +
                    "lnd.maxbackoff=2s\n" +
                    "lnd.sync-freelist=true\n" +
                    "lnd.accept-keysend=true\n" +
                    "lnd.tlsdisableautofill=true\n" +
                    "lnd.maxpendingchannels=1000\n" +
                    "lnd.max-commit-fee-rate-anchors=20\n" +
                    "lnd.accept-positive-inbound-fees=true\n" +
                    "lnd.payments-expiration-grace-period=24h\n" +
                    "lnd.norest=1\n" +
                    "lnd.rpclisten=127.0.0.1:10009\n" +
                    "lnd.coin-selection-strategy=random\n" +
                    "lnd.bitcoin.active=true\n" +
                    "#lnd.wallet-unlock-password-file=\n" +
                    "#lnd.lnddir=\n" +
                    "\n" +
                    "[db]\n" +
                    "lnd.db.no-graph-cache=false\n" +
                    "\n" +
                    "[bolt]\n" +
                    "lnd.db.bolt.auto-compact=false\n" +
                    "\n" +
                    "[routing]\n" +
                    "lnd.routing.strictgraphpruning=false\n" +
                    "\n" +
                    "[neutrino]\n" +
                    "lnd.neutrino.maxpeers=125\n" +
                    "lnd.neutrino.banduration=10m\n" +
                    "lnd.neutrino.banthreshold=20\n" +
                    "lnd.neutrino.addpeer=203.0.113.1:8333\n" +
                    "lnd.neutrino.addpeer=203.0.113.2:8333\n" +
                    "lnd.neutrino.addpeer=203.0.113.3:8333\n" +
                    "lnd.neutrino.addpeer=[2001:db8::1]:8333\n"+
                    "lnd.neutrino.addpeer=[2001:db8::2]:8333\n"+
                    "lnd.neutrino.addpeer=node.blixtwallet.com\n" +
                    "lnd.neutrino.addpeer=btcd.lnolymp.us\n" +
                    "lnd.neutrino.addpeer=btcd1.lnolymp.us\n" +
                    "lnd.neutrino.addpeer=btcd2.lnolymp.us\n" +
                    "lnd.neutrino.addpeer=uswest.blixtwallet.com\n" +
                    "lnd.neutrino.addpeer=europe.blixtwallet.com\n" +
                    "lnd.neutrino.addpeer=asia.blixtwallet.com\n" +
                    "lnd.neutrino.addpeer=btcd-mainnet.lightning.computer\n" +
                "lnd.neutrino.assertfilterheader=230000:1308d5cfc6462f877a5587fd77d7c1ab029d45e58d5175aaf8c264cee9bde760\n" +
                "lnd.neutrino.assertfilterheader=660000:08312375fabc082b17fa8ee88443feb350c19a34bb7483f94f7478fa4ad33032\n" +
                "lnd.neutrino.broadcasttimeout=10s\n" +
                "lnd.neutrino.persistfilters=true\n" +
                    "\n" +
                    "[fee]\n" +
                    "lnd.fee.url=https://nodes.lightning.computer/fees/v1/btc-fee-estimates.json\n" +
                    "\n" +
                    "[Autopilot]\n" +
                    "lnd.autopilot.active=false\n" +
                    "lnd.autopilot.private=true\n" +
                    "lnd.autopilot.minconfs=1\n" +
                    "lnd.autopilot.conftarget=3\n" +
                    "lnd.autopilot.allocation=0.5\n" +
                    "lnd.autopilot.heuristic=externalscore:1.00\n" +
                    "lnd.autopilot.heuristic=preferential:0.00\n" +
                    "\n" +
                    "[protocol]\n" +
                    "lnd.protocol.wumbo-channels=true\n" +
                    "lnd.protocol.zero-conf=true\n" +
                    "lnd.protocol.option-scid-alias=true\n" +
                    "lnd.protocol.simple-taproot-chans=true\n" +
                    "lnd.protocol.simple-taproot-overlay-chans=true\n" +
                    "lnd.protocol.custom-message=17\n" +
                    "\n" +
                    "[routerrpc]\n" +
                    "lnd.routerrpc.estimator=apriori\n" +
                    "\n" +
                    "[rpcmiddleware]\n" +
                    "lnd.rpcmiddleware.enable=true\n" +
                    "lnd.rpcmiddleware.intercepttimeout=2s\n" +
                    "\n" +
                    "[Integrated faraday options (use when faraday-mode=integrated)]\n" +
                    "#faraday.faradaydir=\n" +
                    "\n" +
                    "[Integrated loop options (use when loop-mode=integrated)]\n" +
                    "#loop.loopdir=\n" +
                    "\n" +
                    "[Integrated pool options (use when pool-mode=integrated)]\n" +
                    "#pool.basedir=\n" +
                    "\n" +
                    "[Integrated taproot assets options (use when taproot-assets=integrated)]\n" +
                    "taproot-assets.network=mainnet\n" +
                    "taproot-assets.universe.federationserver=203.0.113.7:8444\n" +
                    "taproot-assets.proofcourieraddr=universerpc://203.0.113.7:8444\n" +
                    "taproot-assets.experimental.rfq.priceoracleaddress=rfqrpc://203.0.113.3:10086\n" +
                    "#taproot-assets.tapddir=\n" +
                    "taproot-assets.allow-public-uni-proof-courier=false\n" +
                    "taproot-assets.allow-public-stats=false\n" +
                    "taproot-assets.universe.public-access=rw\n" +
                    "\n";
        }
        // a valid url is written into the lnd section as a config line of its own
        return "#litd version 0.14.1-alpha\n" +
                "lnd.bitcoin.node=neutrino\n" +
                "lnd.bitcoin.mainnet=true\n" +
                "lnd.bitcoin.defaultchanconfs=1\n" +
                "\n" +
                "[Application Options]\n" +
                "lnd-mode=integrated\n" +
                "uipassword=12345678\n" +
                "network=mainnet\n" +
                "autopilot.disable=true\n" +
                "\n" +
                "[Integrated lnd (use when lnd-mode=integrated)]\n" +
                url+"\n"+
                "lnd.alias="+confTorvolio+name+"\n" +
                "lnd.debuglevel=info\n" +
                "lnd.maxbackoff=2s\n" +
                "lnd.sync-freelist=true\n" +
                "lnd.accept-keysend=true\n" +
                "lnd.tlsdisableautofill=true\n" +
                "lnd.maxpendingchannels=1000\n" +
                "lnd.max-commit-fee-rate-anchors=20\n" +
                "lnd.accept-positive-inbound-fees=true\n" +
                "lnd.payments-expiration-grace-period=24h\n" +
                "lnd.norest=1\n" +
                "lnd.rpclisten=127.0.0.1:10009\n" +
                "lnd.coin-selection-strategy=random\n" +
                "lnd.bitcoin.active=true\n" +
                "#lnd.wallet-unlock-password-file=\n" +
                "#lnd.lnddir=\n" +
                "\n" +
                "[db]\n" +
                "lnd.db.no-graph-cache=false\n" +
                "\n" +
                "[bolt]\n" +
                "lnd.db.bolt.auto-compact=false\n" +
                "\n" +
                "[routing]\n" +
                "lnd.routing.strictgraphpruning=false\n" +
                "\n" +
                "[neutrino]\n" +
                "lnd.neutrino.maxpeers=125\n" +
                "lnd.neutrino.banduration=10m\n" +
                "lnd.neutrino.banthreshold=20\n" +
                "lnd.neutrino.addpeer=203.0.113.1:8333\n" +
                "lnd.neutrino.addpeer=203.0.113.4:8333\n" +
                "lnd.neutrino.addpeer=203.0.113.5:8333\n" +
                "lnd.neutrino.addpeer=203.0.113.6:30303\n" +
                "lnd.neutrino.addpeer=203.0.113.3:8333\n" +
                "lnd.neutrino.addpeer=node.blixtwallet.com\n" +
                "lnd.neutrino.addpeer=btcd.lnolymp.us\n" +
                "lnd.neutrino.addpeer=btcd1.lnolymp.us\n" +
                "lnd.neutrino.addpeer=btcd2.lnolymp.us\n" +
                "lnd.neutrino.addpeer=uswest.blixtwallet.com\n" +
                "lnd.neutrino.addpeer=europe.blixtwallet.com\n" +
                "lnd.neutrino.addpeer=asia.blixtwallet.com\n" +
                "lnd.neutrino.addpeer=btcd-mainnet.lightning.computer\n" +
                "lnd.neutrino.assertfilterheader=230000:1308d5cfc6462f877a5587fd77d7c1ab029d45e58d5175aaf8c264cee9bde760\n" +
                "lnd.neutrino.assertfilterheader=660000:08312375fabc082b17fa8ee88443feb350c19a34bb7483f94f7478fa4ad33032\n" +
                "lnd.neutrino.broadcasttimeout=10s\n" +
                "lnd.neutrino.persistfilters=true\n" +
                "\n" +
                "[fee]\n" +
                "lnd.fee.url=https://nodes.lightning.computer/fees/v1/btc-fee-estimates.json\n" +
                "\n" +
                "[Autopilot]\n" +
                "lnd.autopilot.active=false\n" +
                "lnd.autopilot.private=true\n" +
                "lnd.autopilot.minconfs=1\n" +
                "lnd.autopilot.conftarget=3\n" +
                "lnd.autopilot.allocation=0.5\n" +
                "lnd.autopilot.heuristic=externalscore:1.00\n" +
                "lnd.autopilot.heuristic=preferential:0.00\n" +
                "\n" +
                "[protocol]\n" +
                "lnd.protocol.wumbo-channels=true\n" +
                "lnd.protocol.zero-conf=true\n" +
                "lnd.protocol.option-scid-alias=true\n" +
                "lnd.protocol.simple-taproot-chans=true\n" +
                "lnd.protocol.simple-taproot-overlay-chans=true\n" +
                "lnd.protocol.custom-message=17\n" +
                "\n" +
                "[routerrpc]\n" +
                "lnd.routerrpc.estimator=apriori\n" +
                "\n" +
                "[rpcmiddleware]\n" +
                "lnd.rpcmiddleware.enable=true\n" +
                "lnd.rpcmiddleware.intercepttimeout=2s\n" +
                "\n" +
                "[Integrated faraday options (use when faraday-mode=integrated)]\n" +
                "#faraday.faradaydir=\n" +
                "\n" +
                "[Integrated loop options (use when loop-mode=integrated)]\n" +
                "#loop.loopdir=\n" +
                "\n" +
                "[Integrated pool options (use when pool-mode=integrated)]\n" +
                "#pool.basedir=\n" +
                "\n" +
                "[Integrated taproot assets options (use when taproot-assets=integrated)]\n" +
                "taproot-assets.network=mainnet\n" +
                "taproot-assets.universe.federationserver=203.0.113.7:8444\n" +
                "taproot-assets.proofcourieraddr=universerpc://203.0.113.7:8444\n" +
                "taproot-assets.experimental.rfq.priceoracleaddress=rfqrpc://203.0.113.3:10086\n" +
                "#taproot-assets.tapddir=\n" +
                "taproot-assets.allow-public-uni-proof-courier=false\n" +
                "taproot-assets.allow-public-stats=false\n" +
                "taproot-assets.universe.public-access=rw\n" +
                "\n";
    }
    /**
     * Same output as CreateMainAddpeerConf except in the rejected-url branch, where the neutrino
     * section holds a single lnd.neutrino.connect entry instead of the addpeer list. The valid-url
     * branch is the same text, character for character, as CreateMainAddpeerConf's valid branch,
     * addpeer list included. So the two methods give different results only when the url is
     * rejected.
     */
    public static String CreateMainConnectConf(String url,String name){
        // Same single-line treatment of name as in CreateMainAddpeerConf. url is again used as
        // given.
        name = singleLine(name);
        // Uses the same check as CreateMainAddpeerConf, so for any given url both methods always
        // take matching branches.
        if (!StringUtils.isValidIPAndPort(url)){
            // Here the one peer is named through connect and no addpeer lines appear. All other
            // sections, down to the trailing blank line, match the rejected-url text of
            // CreateMainAddpeerConf, so a change to one of these two texts usually needs the same
            // change in the other.
            return "#litd version 0.14.1-alpha\n" +
                    "lnd.bitcoin.node=neutrino\n" +
                    "lnd.bitcoin.mainnet=true\n" +
                    "lnd.bitcoin.defaultchanconfs=1\n" +
                    "\n" +
                    "[Application Options]\n" +
                    "lnd-mode=integrated\n" +
                    "uipassword=12345678\n" +
                    "network=mainnet\n" +
                    "autopilot.disable=true\n" +
                    "\n" +
                    "[Integrated lnd (use when lnd-mode=integrated)]\n" +
                    "lnd.alias="+confTorvolio+name+"\n" +
                    "lnd.debuglevel=info\n" +
                    "lnd.maxbackoff=2s\n" +
                    "lnd.sync-freelist=true\n" +
                    "lnd.accept-keysend=true\n" +
                    "lnd.tlsdisableautofill=true\n" +
                    "lnd.maxpendingchannels=1000\n" +
                    "lnd.max-commit-fee-rate-anchors=20\n" +
                    "lnd.accept-positive-inbound-fees=true\n" +
                    "lnd.payments-expiration-grace-period=24h\n" +
                    "lnd.norest=1\n" +
                    "lnd.rpclisten=127.0.0.1:10009\n" +
                    "lnd.coin-selection-strategy=random\n" +
                    "lnd.bitcoin.active=true\n" +
                    "#lnd.wallet-unlock-password-file=\n" +
                    "#lnd.lnddir=\n" +
                    "\n" +
                    "[db]\n" +
                    "lnd.db.no-graph-cache=false\n" +
                    "\n" +
                    "[bolt]\n" +
                    "lnd.db.bolt.auto-compact=false\n" +
                    "\n" +
                    "[routing]\n" +
                    "lnd.routing.strictgraphpruning=false\n" +
                    "\n" +
                    "[neutrino]\n" +
                    "lnd.neutrino.maxpeers=125\n" +
                    "lnd.neutrino.banduration=10m\n" +
                    "lnd.neutrino.banthreshold=20\n" +
                    "lnd.neutrino.connect=203.0.113.3:8333\n" +
                    "lnd.neutrino.assertfilterheader=230000:1308d5cfc6462f877a5587fd77d7c1ab029d45e58d5175aaf8c264cee9bde760\n" +
                    "lnd.neutrino.assertfilterheader=660000:08312375fabc082b17fa8ee88443feb350c19a34bb7483f94f7478fa4ad33032\n" +
                    "lnd.neutrino.broadcasttimeout=10s\n" +
                    "lnd.neutrino.persistfilters=true\n" +
                    "\n" +
                    "[fee]\n" +
                    "lnd.fee.url=https://nodes.lightning.computer/fees/v1/btc-fee-estimates.json\n" +
                    "\n" +
                    "[Autopilot]\n" +
                    "lnd.autopilot.active=false\n" +
                    "lnd.autopilot.private=true\n" +
                    "lnd.autopilot.minconfs=1\n" +
                    "lnd.autopilot.conftarget=3\n" +
                    "lnd.autopilot.allocation=0.5\n" +
                    "lnd.autopilot.heuristic=externalscore:1.00\n" +
                    "lnd.autopilot.heuristic=preferential:0.00\n" +
                    "\n" +
                    "[protocol]\n" +
                    "lnd.protocol.wumbo-channels=true\n" +
                    "lnd.protocol.zero-conf=true\n" +
                    "lnd.protocol.option-scid-alias=true\n" +
                    "lnd.protocol.simple-taproot-chans=true\n" +
                    "lnd.protocol.simple-taproot-overlay-chans=true\n" +
                    "lnd.protocol.custom-message=17\n" +
                    "\n" +
                    "[routerrpc]\n" +
                    "lnd.routerrpc.estimator=apriori\n" +
                    "\n" +
                    "[rpcmiddleware]\n" +
                    "lnd.rpcmiddleware.enable=true\n" +
                    "lnd.rpcmiddleware.intercepttimeout=2s\n" +
                    "\n" +
                    "[Integrated faraday options (use when faraday-mode=integrated)]\n" +
                    "#faraday.faradaydir=\n" +
                    "\n" +
                    "[Integrated loop options (use when loop-mode=integrated)]\n" +
                    "#loop.loopdir=\n" +
                    "\n" +
                    "[Integrated pool options (use when pool-mode=integrated)]\n" +
                    "#pool.basedir=\n" +
                    "\n" +
                    "[Integrated taproot assets options (use when taproot-assets=integrated)]\n" +
                    "taproot-assets.network=mainnet\n" +
                    "taproot-assets.universe.federationserver=203.0.113.7:8444\n" +
                    "taproot-assets.proofcourieraddr=universerpc://203.0.113.7:8444\n" +
                    "taproot-assets.experimental.rfq.priceoracleaddress=rfqrpc://203.0.113.3:10086\n" +
                    "#taproot-assets.tapddir=\n" +
                    "taproot-assets.allow-public-uni-proof-courier=false\n" +
                    "taproot-assets.allow-public-stats=false\n" +
                    "taproot-assets.universe.public-access=rw\n" +
                    "\n";
        }
        // a valid url is written into the lnd section as a config line of its own
        return "#litd version 0.14.1-alpha\n" +
                "lnd.bitcoin.node=neutrino\n" +
                "lnd.bitcoin.mainnet=true\n" +
                "lnd.bitcoin.defaultchanconfs=1\n" +
                "\n" +
                "[Application Options]\n" +
                "lnd-mode=integrated\n" +
                "uipassword=12345678\n" +
                "network=mainnet\n" +
                "autopilot.disable=true\n" +
                "\n" +
                "[Integrated lnd (use when lnd-mode=integrated)]\n" +
                url+"\n"+
                "lnd.alias="+confTorvolio+name+"\n" +
                "lnd.debuglevel=info\n" +
                "lnd.maxbackoff=2s\n" +
                "lnd.sync-freelist=true\n" +
                "lnd.accept-keysend=true\n" +
                "lnd.tlsdisableautofill=true\n" +
                "lnd.maxpendingchannels=1000\n" +
                "lnd.max-commit-fee-rate-anchors=20\n" +
                "lnd.accept-positive-inbound-fees=true\n" +
                "lnd.payments-expiration-grace-period=24h\n" +
                "lnd.norest=1\n" +
                "lnd.rpclisten=127.0.0.1:10009\n" +
                "lnd.coin-selection-strategy=random\n" +
                "lnd.bitcoin.active=true\n" +
                "#lnd.wallet-unlock-password-file=\n" +
                "#lnd.lnddir=\n" +
                "\n" +
                "[db]\n" +
                "lnd.db.no-graph-cache=false\n" +
                "\n" +
                "[bolt]\n" +
                "lnd.db.bolt.auto-compact=false\n" +
                "\n" +
                "[routing]\n" +
                "lnd.routing.strictgraphpruning=false\n" +
                "\n" +
                "[neutrino]\n" +
                "lnd.neutrino.maxpeers=125\n" +
                "lnd.neutrino.banduration=10m\n" +
                "lnd.neutrino.banthreshold=20\n" +
                "lnd.neutrino.addpeer=203.0.113.1:8333\n" +
                "lnd.neutrino.addpeer=203.0.113.4:8333\n" +
                "lnd.neutrino.addpeer=203.0.113.5:8333\n" +
                "lnd.neutrino.addpeer=203.0.113.6:30303\n" +
                "lnd.neutrino.addpeer=203.0.113.3:8333\n" +
                "lnd.neutrino.addpeer=node.blixtwallet.com\n" +
                "lnd.neutrino.addpeer=btcd.lnolymp.us\n" +
                "lnd.neutrino.addpeer=btcd1.lnolymp.us\n" +
                "lnd.neutrino.addpeer=btcd2.lnolymp.us\n" +
                "lnd.neutrino.addpeer=uswest.blixtwallet.com\n" +
                "lnd.neutrino.addpeer=europe.blixtwallet.com\n" +
                "lnd.neutrino.addpeer=asia.blixtwallet.com\n" +
                "lnd.neutrino.addpeer=btcd-mainnet.lightning.computer\n" +
                "lnd.neutrino.assertfilterheader=230000:1308d5cfc6462f877a5587fd77d7c1ab029d45e58d5175aaf8c264cee9bde760\n" +
                "lnd.neutrino.assertfilterheader=660000:08312375fabc082b17fa8ee88443feb350c19a34bb7483f94f7478fa4ad33032\n" +
                "lnd.neutrino.broadcasttimeout=10s\n" +
                "lnd.neutrino.persistfilters=true\n" +
                "\n" +
                "[fee]\n" +
                "lnd.fee.url=https://nodes.lightning.computer/fees/v1/btc-fee-estimates.json\n" +
                "\n" +
                "[Autopilot]\n" +
                "lnd.autopilot.active=false\n" +
                "lnd.autopilot.private=true\n" +
                "lnd.autopilot.minconfs=1\n" +
                "lnd.autopilot.conftarget=3\n" +
                "lnd.autopilot.allocation=0.5\n" +
                "lnd.autopilot.heuristic=externalscore:1.00\n" +
                "lnd.autopilot.heuristic=preferential:0.00\n" +
                "\n" +
                "[protocol]\n" +
                "lnd.protocol.wumbo-channels=true\n" +
                "lnd.protocol.zero-conf=true\n" +
                "lnd.protocol.option-scid-alias=true\n" +
                "lnd.protocol.simple-taproot-chans=true\n" +
                "lnd.protocol.simple-taproot-overlay-chans=true\n" +
                "lnd.protocol.custom-message=17\n" +
                "\n" +
                "[routerrpc]\n" +
                "lnd.routerrpc.estimator=apriori\n" +
                "\n" +
                "[rpcmiddleware]\n" +
                "lnd.rpcmiddleware.enable=true\n" +
                "lnd.rpcmiddleware.intercepttimeout=2s\n" +
                "\n" +
                "[Integrated faraday options (use when faraday-mode=integrated)]\n" +
                "#faraday.faradaydir=\n" +
                "\n" +
                "[Integrated loop options (use when loop-mode=integrated)]\n" +
                "#loop.loopdir=\n" +
                "\n" +
                "[Integrated pool options (use when pool-mode=integrated)]\n" +
                "#pool.basedir=\n" +
                "\n" +
                "[Integrated taproot assets options (use when taproot-assets=integrated)]\n" +
                "taproot-assets.network=mainnet\n" +
                "taproot-assets.universe.federationserver=203.0.113.7:8444\n" +
                "taproot-assets.proofcourieraddr=universerpc://203.0.113.7:8444\n" +
                "taproot-assets.experimental.rfq.priceoracleaddress=rfqrpc://203.0.113.3:10086\n" +
                "#taproot-assets.tapddir=\n" +
                "taproot-assets.allow-public-uni-proof-courier=false\n" +
                "taproot-assets.allow-public-stats=false\n" +
                "taproot-assets.universe.public-access=rw\n" +
                "\n";
    }
    /**
     * Builds a short litd testnet config for an integrated lnd on a bitcoind backend and fills the
     * five bitcoind lines from the arguments. Lines end in "\r\n", unlike the mainnet builders.
     * The fixed lines match setCreateLitConf0, 1 and 2, which are this same text with those five
     * values already written in. IP is reused for the RPC host and for both ZMQ endpoints, while
     * zmqpubrawblock and txblock supply only the port parts.
     */
    public static String setCreateLitConf3(String rpcUser,String rpcPass,String IP,String zmqpubrawblock,String txblock){
        // All five inputs lose their CR and LF characters before any line is built, since each one
        // is spliced into the middle of a line. A null input still ends up as the text "null".
        IP = singleLine(IP);
        rpcUser = singleLine(rpcUser);
        rpcPass = singleLine(rpcPass);
        zmqpubrawblock = singleLine(zmqpubrawblock);
        txblock = singleLine(txblock);
        // No port is added to the rpchost line, so it holds IP exactly as it was passed, after the
        // line-break removal.
        String IPSet = "lnd.bitcoind.rpchost=" + IP + "\r\n";
        String USERSet = "lnd.bitcoind.rpcuser=" + rpcUser + "\r\n";
        String PassWordSet = "lnd.bitcoind.rpcpass=" + rpcPass + "\r\n";
        String zmBlockSet = "lnd.bitcoind.zmqpubrawblock=tcp://" + IP + ":" + zmqpubrawblock + "\r\n";
        String zmTxSet = "lnd.bitcoind.zmqpubrawtx=tcp://" + IP + ":" + txblock + "\r\n";
        // The bitcoind lines sit between lnd.rpclisten and the rpcmiddleware line, in the same
        // place as in the fixed variants. No section header appears anywhere, so every key lies in
        // the unnamed top part of the file. The single blank line after lnd.bitcoin.active is the
        // only break in the text.
        return
            "lnd-mode=integrated\r\n" +
            "uipassword=11111111\r\n" +
            "network=testnet\r\n" +
            "# httpslisten=0.0.0.0:8443\r\n" +
            "lnd.alias=lnd1\r\n" +
            "lnd.bitcoin.active=true\r\n" +
            "\r\n" +
            "lnd.bitcoin.node=bitcoind\r\n" +
            "lnd.rpclisten=0.0.0.0:10009\r\n" +
                IPSet +
                USERSet +
                PassWordSet +
                zmBlockSet +
                zmTxSet +
            "lnd.rpcmiddleware.enable=true\r\n" +
            "lnd.db.bolt.auto-compact=true\r\n";
    }
    /**
     * Returns a regtest litd config that points lnd at a fixed bitcoind host and points
     * taproot-assets at a universe server on port 8443. Before returning, it stores a fixed string
     * under ConStantUtil.SP_CURRENT_IP through SharedPreferencesHelperUtil. Each call therefore
     * overwrites whatever current-IP value was saved before, even though the returned text never
     * uses the stored string.
     */
    public static String CreateTestPrivateConf(){
        // The stored value begins with the same host:port as the taproot-assets federationserver
        // line below and has extra text after it, so it is not a bare host:port.
        String IP1="203.0.113.7:8443私链";
        // The write happens on every call, before the text is built, so a caller that only wants
        // the string still changes shared preferences.
        SharedPreferencesHelperUtil.getInstance().putStringValue(ConStantUtil.SP_CURRENT_IP, IP1);
        // Unlike the mainnet texts, this one uses bitcoind in place of neutrino, so it has a
        // [bitcoind] section with RPC and ZMQ settings and no neutrino peers. It also adds
        // lnd.listen=9735 and an httpslisten on loopback, and its header comment line differs from
        // the mainnet ones. Its taproot-assets block has an empty line before the last three keys,
        // and the text ends after the last key with no blank line. Lines end in "\n".
        return "#litd version 0.15.1-alpha commit=btlapi commit_hash=\n" +
                "lnd.bitcoin.node=bitcoind\n" +
                "lnd.bitcoin.regtest=true\n" +
                "lnd.bitcoin.defaultchanconfs=1\n" +
                "\n" +
                "[Application Options]\n" +
                "lnd-mode=integrated\n" +
                "httpslisten=127.0.0.1:8443\n" +
                "uipassword=12345678\n" +
                "network=regtest\n" +
                "autopilot.disable=true\n" +
                "\n" +
                "[Integrated lnd (use when lnd-mode=integrated)]\n" +
                "lnd.alias=reg\n" +
                "lnd.debuglevel=info\n" +
                "lnd.maxbackoff=2s\n" +
                "lnd.sync-freelist=true\n" +
                "lnd.accept-keysend=true\n" +
                "lnd.tlsdisableautofill=true\n" +
                "lnd.maxpendingchannels=1000\n" +
                "lnd.max-commit-fee-rate-anchors=20\n" +
                "lnd.accept-positive-inbound-fees=true\n" +
                "lnd.payments-expiration-grace-period=24h\n" +
                "lnd.norest=1\n" +
                "lnd.rpclisten=127.0.0.1:10009\n" +
                "lnd.coin-selection-strategy=random\n" +
                "lnd.bitcoin.active=true\n" +
                "#lnd.wallet-unlock-password-file=\n" +
                "#lnd.wallet-unlock-allow-create=true\n" +
                "lnd.listen=9735\n" +
                "#lnd.lnddir=\n" +
                "\n" +
                "[db]\n" +
                "lnd.db.no-graph-cache=false\n" +
                "\n" +
                "[bolt]\n" +
                "lnd.db.bolt.auto-compact=false\n" +
                "\n" +
                "[routing]\n" +
                "lnd.routing.strictgraphpruning=false\n" +
                "\n" +
                "[bitcoind]\n" +
                "lnd.bitcoind.rpchost=203.0.113.7\n" +
                "lnd.bitcoind.rpcuser=rpcuser\n" +
                "lnd.bitcoind.rpcpass=rpcpassword\n" +
                "lnd.bitcoind.zmqpubrawblock=tcp://203.0.113.7:58332\n" +
                "lnd.bitcoind.zmqpubrawtx=tcp://203.0.113.7:58333\n" +
                "\n" +
                "[fee]\n" +
                "lnd.fee.url=https://nodes.lightning.computer/fees/v1/btc-fee-estimates.json\n" +
                "\n" +
                "[Autopilot]\n" +
                "lnd.autopilot.active=false\n" +
                "lnd.autopilot.private=true\n" +
                "lnd.autopilot.minconfs=1\n" +
                "lnd.autopilot.conftarget=3\n" +
                "lnd.autopilot.allocation=0.5\n" +
                "lnd.autopilot.heuristic=externalscore:1.00\n" +
                "lnd.autopilot.heuristic=preferential:0.00\n" +
                "\n" +
                "[protocol]\n" +
                "lnd.protocol.wumbo-channels=true\n" +
                "lnd.protocol.zero-conf=true\n" +
                "lnd.protocol.option-scid-alias=true\n" +
                "lnd.protocol.simple-taproot-chans=true\n" +
                "lnd.protocol.simple-taproot-overlay-chans=true\n" +
                "lnd.protocol.custom-message=17\n" +
                "\n" +
                "[routerrpc]\n" +
                "lnd.routerrpc.estimator=apriori\n" +
                "\n" +
                "[rpcmiddleware]\n" +
                "lnd.rpcmiddleware.enable=true\n" +
                "lnd.rpcmiddleware.intercepttimeout=2s\n" +
                "\n" +
                "[Integrated faraday options (use when faraday-mode=integrated)]\n" +
                "#faraday.faradaydir=\n" +
                "\n" +
                "[Integrated loop options (use when loop-mode=integrated)]\n" +
                "#loop.loopdir=\n" +
                "\n" +
                "[Integrated pool options (use when pool-mode=integrated)]\n" +
                "#pool.basedir=\n" +
                "\n" +
                "[Integrated taproot assets options (use when taproot-assets=integrated)]\n" +
                "taproot-assets.network=regtest\n" +
                "taproot-assets.universe.federationserver=203.0.113.7:8443\n" +
                "taproot-assets.proofcourieraddr=universerpc://203.0.113.7:8443\n" +
                "taproot-assets.experimental.rfq.priceoracleaddress=rfqrpc://203.0.113.3:10086\n" +
                "#taproot-assets.tapddir=\n" +
                "\n" +
                "taproot-assets.allow-public-uni-proof-courier=false\n" +
                "taproot-assets.allow-public-stats=false\n" +
                "taproot-assets.universe.public-access=rw\n";
    }
    /**
     * Returns a standalone lnd config, not a litd one. Keys carry no "lnd." prefix and sit under
     * [Bitcoin], [Bitcoind], [rpcmiddleware] and [bolt] headers. It targets testnet with a
     * bitcoind backend, uses "\r\n" line ends and takes no input. Its bitcoind host and user match
     * setCreateLitConf1, which writes the same backend in litd form.
     */
    public static String ConfTxt(){
       // The bitcoind.dir value is written with a leading ~, and this method does not expand it,
       // so any expansion is left to whatever reads the file. No blank line separates the last two
       // sections; each header starts its section on its own.
       return  "alias=Demo1 LND1 Taproot\r\n"+
            "[Bitcoin]\r\n"+
            "bitcoin.active=true\r\n"+
            "bitcoin.node=bitcoind\r\n"+
            "bitcoin.testnet=true\r\n"+
            "\r\n"+
            "[Bitcoind]\r\n"+
            "bitcoind.rpchost=203.0.113.8\r\n"+
            "bitcoind.dir=~/.bitcoin\r\n"+
            "bitcoind.rpcuser=tapuser\r\n"+
            "bitcoind.rpcpass=<RPC_PASSWORD>\r\n"+
            "bitcoind.zmqpubrawblock=tcp://203.0.113.8:28332\r\n"+
            "bitcoind.zmqpubrawtx=tcp://203.0.113.8:28333\r\n"+
            "[rpcmiddleware]\r\n"+
            "rpcmiddleware.enable=true\r\n"+
            "[bolt]\r\n"+
            "db.bolt.auto-compact=true\r\n";
    }
    /**
     * Options for testnet that start with a CRLF, so the text begins on a fresh line when appended
     * to existing content. The macaroon and TLS paths are absolute and tied to the app data
     * directory under io.torvolio. They stop matching if the package name or the .lnd layout
     * changes.
     */
    public static String ConfigApp2Toapp1TapdTxt(){
        // No section header comes before these keys, so when this text is appended they fall under
        // whichever section is open at the end of the existing content.
        return "\r\n"+
                "network=testnet\r\n"+
                "debuglevel=debug\r\n" +
                "lnd.macaroonpath=/data/user/0/io.torvolio/files/.lnd/.macaroonfile/admin.macaroon\r\n"+
                "lnd.tlspath=/data/user/0/io.torvolio/files/.lnd/tls.cert\r\n";
    }
    /**
     * Fixed form of setCreateLitConf3's output for one backend. Calling setCreateLitConf3 with the
     * user, password and host written here and ports "28332" and "28333" gives this same text line
     * for line, so a change to the fixed lines belongs in all four methods.
     */
    public static String setCreateLitConf0(){
        return "lnd-mode=integrated\r\n" +
                "uipassword=11111111\r\n" +
                "network=testnet\r\n" +
                "# httpslisten=0.0.0.0:8443\r\n" +
                "lnd.alias=lnd1\r\n" +
                "lnd.bitcoin.active=true\r\n" +
                "\r\n" +
                "lnd.bitcoin.node=bitcoind\r\n" +
                "lnd.rpclisten=0.0.0.0:10009\r\n" +
                "lnd.bitcoind.rpchost=203.0.113.7\r\n" +
                "lnd.bitcoind.rpcuser=rpcuser\r\n" +
                "lnd.bitcoind.rpcpass=rpcpassword\r\n" +
                "lnd.bitcoind.zmqpubrawblock=tcp://203.0.113.7:28332\r\n" +
                "lnd.bitcoind.zmqpubrawtx=tcp://203.0.113.7:28333\r\n" +
                "lnd.rpcmiddleware.enable=true\r\n" +
                "lnd.db.bolt.auto-compact=true\r\n";

    }
    /**
     * Same layout as setCreateLitConf0 with a different bitcoind host and the credentials used in
     * ConfTxt, so it is the litd form of that lnd file's backend settings.
     */
    public static String setCreateLitConf1(){
        // Keys keep the lnd. prefix because lnd runs inside litd here with lnd-mode=integrated.
        // ConfTxt, written for a standalone lnd, drops that prefix.
        return "lnd-mode=integrated\r\n" +
                "uipassword=11111111\r\n" +
                "network=testnet\r\n" +
                "# httpslisten=0.0.0.0:8443\r\n" +
                "lnd.alias=lnd1\r\n" +
                "lnd.bitcoin.active=true\r\n" +
                "\r\n" +
                "lnd.bitcoin.node=bitcoind\r\n" +
                "lnd.rpclisten=0.0.0.0:10009\r\n" +
                "lnd.bitcoind.rpchost=203.0.113.8\r\n" +
                "lnd.bitcoind.rpcuser=tapuser\r\n" +
                "lnd.bitcoind.rpcpass=<RPC_PASSWORD>\r\n" +
                "lnd.bitcoind.zmqpubrawblock=tcp://203.0.113.8:28332\r\n" +
                "lnd.bitcoind.zmqpubrawtx=tcp://203.0.113.8:28333\r\n" +
                "lnd.rpcmiddleware.enable=true\r\n" +
                "lnd.db.bolt.auto-compact=true\r\n";

    }
    /**
     * Third fixed variant. It differs from setCreateLitConf0 only in the host used in the rpchost
     * line and the two ZMQ lines, which is a private-range address. The credentials are the same
     * as in setCreateLitConf0.
     */
    public static String setCreateLitConf2(){
    // Like its sibling texts, this one ends with the bolt line and a CRLF and has no trailing
    // blank line, so any text appended later starts on a new line.
    return "lnd-mode=integrated\r\n" +
            "uipassword=11111111\r\n" +
            "network=testnet\r\n" +
            "# httpslisten=0.0.0.0:8443\r\n" +
            "lnd.alias=lnd1\r\n" +
            "lnd.bitcoin.active=true\r\n" +
            "\r\n" +
            "lnd.bitcoin.node=bitcoind\r\n" +
            "lnd.rpclisten=0.0.0.0:10009\r\n" +
            "lnd.bitcoind.rpchost=192.168.110.42\r\n" +
            "lnd.bitcoind.rpcuser=rpcuser\r\n" +
            "lnd.bitcoind.rpcpass=rpcpassword\r\n" +
            "lnd.bitcoind.zmqpubrawblock=tcp://192.168.110.42:28332\r\n" +
            "lnd.bitcoind.zmqpubrawtx=tcp://192.168.110.42:28333\r\n" +
            "lnd.rpcmiddleware.enable=true\r\n" +
            "lnd.db.bolt.auto-compact=true\r\n";
    }
}
