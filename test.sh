# Checks the plugin's answers to console lines on the stand-in server.
passed=0 failed=0
run() {
    out=$({ printf '%s\n' "$@" | java -cp target/TPCooldown.jar:target/stubs org.bukkit.Bukkit dev.solvelia.tpcooldown.main.PluginMain; cat plugins/*/*; } | tr '\n' ' ')
}
check() {
    if printf %s "$out" | grep -q "$2"; then passed=$((passed + 1)); else failed=$((failed + 1)); echo "FAIL: $1"; fi
}
rm -rf plugins
run 'bob tp COMMAND' 'bob tp COMMAND' 'bob tp ENDER_PEARL' 'amy tp PLUGIN' 'amy tpcooldown 1' 'console tpcooldown x'
check cooldown "teleported bob: [^&]*You can't[^&]*[0-9][^&]* seconds. bob stays"
check ENDER_PEARL 'stays bob teleported'
check 'other player' 'amy teleported'
check permission 'amy: You may not'
check 'not a number' 'console: An internal'
check defaults 'time=10 '
run 'console tpcooldown 0' 'bob tp COMMAND' 'bob tp COMMAND' 'console tpcooldown 5' 'console tpcooldown &aWait {time}s' 'console tpcooldown'
check 'time 0' 'bob teleported bob teleported'
run 'bob tp PLUGIN' 'bob tp PLUGIN'
check restart 'bob: [^&]*Wait [45]s bob stays'
echo "$passed passed, $failed failed"
[ $failed = 0 ]
