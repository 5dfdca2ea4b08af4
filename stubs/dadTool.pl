#!/usr/bin/perl
# Plain stand-in, written for this project, of the web server's DAD tool (bin/dadTool.pl).
# Usage: perl dadTool.pl -f <dads.conf>
# Replaces each plain PlsqlDatabasePassword value in the file with "OBF:" and the hex of the
# value XOR'd with a fixed key; values that already start with "OBF:" are left alone. Every
# other line is kept as it was. Prints how many values it changed; on a file it cannot read
# or write it reports the failure on standard error and exits non-zero.
use strict;
use warnings;
use Getopt::Std;

my $MARKER = 'OBF:';
my $KEY = 'dad-tool-stand-in';

my %opt;
if (!getopts('f:', \%opt) || !defined $opt{f}) {
    print STDERR "usage: dadTool.pl -f <dads.conf>\n";
    exit 2;
}
my $file = $opt{f};

sub obfuscate {
    my ($value) = @_;
    my $mixed = join '', map {
        chr(ord(substr($value, $_, 1)) ^ ord(substr($KEY, $_ % length($KEY), 1)))
    } 0 .. length($value) - 1;
    return $MARKER . unpack('H*', $mixed);
}

open(my $in, '<', $file) or do {
    print STDERR "dadTool.pl: cannot read $file: $!\n";
    exit 1;
};
binmode $in;
my @lines = <$in>;
close $in;

my $count = 0;
for my $line (@lines) {
    if ($line =~ /^(\s*PlsqlDatabasePassword\s+)(.*?)(\s*)$/si) {
        my ($head, $value, $tail) = ($1, $2, $3);
        next if $value eq '' || index($value, $MARKER) == 0;
        $line = $head . obfuscate($value) . $tail;
        $count++;
    }
}

if ($count > 0) {
    my $out;
    if (!open($out, '>', $file) || !binmode($out) || !print($out @lines) || !close($out)) {
        print STDERR "dadTool.pl: cannot write $file: $!\n";
        exit 1;
    }
}

print "Number of PlsqlDatabasePassword values obfuscated: $count\n";
exit 0;
